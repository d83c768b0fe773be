package app.information;

/**
 * The presenter that an InformationSheet holds, under the name some callers cast it to.
 */
public class InformationComponent extends InformationPresenter implements InformationStateHolder, InformationSheetStore {
}
