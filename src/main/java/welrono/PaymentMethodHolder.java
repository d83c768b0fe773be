package welrono;

import app.files.DocumentType;
import eb.PresenterState;
import fb.SaveState;

/**
 * Presenter state whose document type is saved and defaults to CARD.
 */
public final class PaymentMethodHolder implements PresenterState {
    @SaveState
    public DocumentType documentType = DocumentType.CARD;
}
