package app.information;

/**
 * The information sheet's state holder under the name the KYC objective and experience pickers
 * cast it to (an InformationComponent is one).
 */
public interface InformationSheetStore extends InformationSheetState {
}
