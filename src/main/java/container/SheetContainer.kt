package container

import android.content.Context
import android.widget.LinearLayout

/**
 * The sheet's content column that SheetLayoutBase slides; SheetLayoutBase sets its orientation,
 * background and behavior.
 */
class SheetContainer(context: Context) : LinearLayout(context)
