/*
 * Lists the statuses a drop area can take. Each holds a raw resource id for its icon and a repeat
 * value; DEFAULT holds -1 in place of a resource, and PROGRESS is the only status with a repeat of
 * -1.
 */
package app.dropdown;

import com.quadenex.android.R;

public enum DropAreaStatus {
    DEFAULT(-1, 0),
    PROGRESS(R.raw.drop_area_loading, -1),
    ERROR(R.raw.drop_area_error, 0),
    ERROR_HIGHLIGHT(R.raw.drop_area_error, 0),
    RETRY(R.raw.drop_area_retry, 0),
    RETRY_HIGHLIGHT(R.raw.drop_area_retry, 0),
    SUCCESS(R.raw.drop_area_done, 0);

    public final int iconRes;
    public final int animationRepeat;

    private DropAreaStatus(int i, int i2) {
        this.iconRes = i;
        this.animationRepeat = i2;
    }

}
