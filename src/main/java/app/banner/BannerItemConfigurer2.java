/*
 * Fills the image block state for one banner. It loads the banner's image URL into the image
 * property and fixes the image size and FIT_CENTER scaling. It then attaches a click listener
 * built from the same section and banner, so a tap opens that banner's link.
 */
package app.banner;

import android.widget.ImageView;

import app.ui.block.ImageBlock;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.lib.tungku.data.BmoneyBanner;
import app.drawable.DrawableWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.imageloader.ImageSize;

public final class BannerItemConfigurer2 extends Lambda<Unit> implements Function1<ImageBlock.ImageBlockState, Unit> {
    public final BmoneyBanner $banner;
    public final ActionsSection<BannerSectionView> $presenter;

    public BannerItemConfigurer2(BmoneyBanner bmoneyBanner, ActionsSection<BannerSectionView> actionsSection) {
        super(1);
        this.$banner = bmoneyBanner;
        this.$presenter = actionsSection;
    }

    @Override
    public Unit invoke(ImageBlock.ImageBlockState $this$image) {
        Intrinsics.checkNotNullParameter($this$image, "$this$newItem");
        String imageUrl = this.$banner.getImageUrl();
        if (imageUrl == null) {
            // A missing image URL falls back to an empty string, so a DrawableWrapper is always
            // created.
            imageUrl = "";
        }
        $this$image.imageProperty.set(new DrawableWrapper(imageUrl));
        // The size arguments are constants and do not depend on the banner or its image.
        $this$image.setImageSize(new ImageSize(-1, -1, 2, 2.17F));
        $this$image.scaleTypeProperty.set(ImageView.ScaleType.FIT_CENTER);
        // A new listener is built on each invoke, capturing the section for tracking and launching
        // and the banner for its URL.
        $this$image.onClick = new BannerClickListener(this.$presenter, this.$banner);
        return Unit.INSTANCE;
    }
}
