/*
 * Plain text state whose text color starts at the primary text color's dark variant.
 */
package app.ui.content;

import app.image.PlainTextWidget;
import app.theme.SemanticColors;

public class ContentState extends PlainTextWidget.PlainTextState {
   public ContentState() {
      this.textColor = SemanticColors.primaryTextColor.getDark();
   }
}
