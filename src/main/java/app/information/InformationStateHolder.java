package app.information;

/**
 * The information sheet's state holder under the name the KYC address and investor pickers cast
 * it to (InformationSheet.createState() gives an InformationComponent, which is one).
 */
public interface InformationStateHolder extends InformationSheetState {
}
