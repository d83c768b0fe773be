package app.broadcast;

public class StatusResult {
    public final String status;

    public StatusResult(String status) {
        this.status = status;
    }

    public static class ErrorStatus extends StatusResult {
        public ErrorStatus(Throwable th) {
            this(th, null, 2);
        }

        public ErrorStatus(Throwable th, String str, int i) {
            // Bit 2 of i picks "unknown_error"; otherwise the status is the passed str (th is not
            // kept).
            super((i & 2) != 0 ? "unknown_error" : str);
        }
    }
}
