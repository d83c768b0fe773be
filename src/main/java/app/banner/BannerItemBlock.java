/*
 * Fills one banner's ImageBlockState with the banner image URL, a fixed image size, fit-center
 * scaling, equal corner radii and a click handler. BannerItemsBlock creates one instance per
 * banner. The section is passed on to BannerClickListener2 so that a click can track the event and
 * open that banner's URL.
 */
package app.banner;

import android.widget.ImageView;
import app.drawable.DrawableWrapper;
import app.imageloader.Corners;
import app.imageloader.ImageSize;
import app.sticky.Dimens;
import app.ui.block.ImageBlock;
import com.quadenex.android.lib.tungku.data.BmoneyBanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerItemBlock extends Lambda<Unit> implements Function1<ImageBlock.ImageBlockState, Unit> {
    public final BmoneyBanner banner;
    public final BannerSection<BannerListView> section;

    public BannerItemBlock(BmoneyBanner bmoneyBanner, BannerSection<BannerListView> bannerSection) {
        super(1);
        this.banner = bmoneyBanner;
        this.section = bannerSection;
    }

    @Override
    public Unit invoke(ImageBlock.ImageBlockState imageBlockState) {
        ImageBlock.ImageBlockState imageBlockState2 = imageBlockState;
        Intrinsics.checkNotNullParameter(imageBlockState2, "$this$newItem");
        String imageUrl = this.banner.getImageUrl();
        // A missing image URL becomes an empty string, so DrawableWrapper always receives a
        // non-null value.
        if (imageUrl == null) {
            imageUrl = "";
        }
        imageBlockState2.imageProperty.set(new DrawableWrapper(imageUrl));
        imageBlockState2.setImageSize(new ImageSize(-1, -1, 2, 2.6F));
        imageBlockState2.scaleTypeProperty.set(ImageView.ScaleType.FIT_CENTER);
        // Dimens.DEFAULT is cast to int, which drops any fraction; a value of 8.7 would give 8 for
        // every corner.
        int i = (int) Dimens.DEFAULT;
        imageBlockState2.imageCornersProperty.set(new Corners(i, i, i, i));
        // A new listener is created for each bind and holds this banner, so each image opens its
        // own URL.
        imageBlockState2.onClick = new BannerClickListener2(this.section, this.banner);
        return Unit.INSTANCE;
    }
}
