/*
 * Lists the document kinds, each carrying a short string code.
 */
package app.files;

public enum DocumentType {
    CARD("ktp"),
    PROFILE("selfie"),
    NPWP("npwp"),
    SIGNATURE("signature");

    public final String code;

    DocumentType(String code) {
        this.code = code;
    }

}
