package welrono;

import app.files.DocumentType;
import eb.PresenterState;
import persist.Saved;

/**
 * Presenter state whose document type is saved and defaults to CARD.
 */
public final class PaymentMethodHolder implements PresenterState {
    @Saved
    public DocumentType documentType = DocumentType.CARD;
}
