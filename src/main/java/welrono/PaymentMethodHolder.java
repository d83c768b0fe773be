/*
 * Persisted state with a single @Saved field, the document type, which starts as
 * DocumentType.CARD.
 */
package welrono;

import app.files.DocumentType;
import persistence.PersistentState;
import persist.Saved;

public final class PaymentMethodHolder implements PersistentState {
    @Saved
    public DocumentType documentType = DocumentType.CARD;
}
