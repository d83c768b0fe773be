/*
 * Lays out four CategoryView slots side by side as one row and renders them from a
 * CategoryRowState. The container base class is given CategoryRowViewConstructor, and it works
 * through createState and render. render hands each slot its own CategoryView.CategoryState.
 * Callers fill the row through the twelve property references on the state, which read and write
 * the four category states directly. For example, a value set through categoryText3 reaches
 * categoryView3 on the next render.
 */
package app.product.ui;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.ui.StatefulContainerComponent;

import app.utils.PrefDelegates;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

import ui.screens.CategoryView;

public final class CategoryRowView extends StatefulContainerComponent {
    /**
     * One view per slot, numbered to match category1 to category4 in the state. They are added
     * left to right in that order.
     */
    public final CategoryView categoryView1;
    public final CategoryView categoryView2;
    public final CategoryView categoryView3;
    public final CategoryView categoryView4;

    public CategoryRowView(Context context) {
        super(context, CategoryRowViewConstructor.INSTANCE);
        this.categoryView1 = new CategoryView(context);
        this.categoryView2 = new CategoryView(context);
        this.categoryView3 = new CategoryView(context);
        this.categoryView4 = new CategoryView(context);
        // With LinearLayout, orientation 0 is horizontal, which is what the zero-width weighted
        // params below rely on.
        PrefDelegates.setOrientation(this, 0);

        // Width 0 with weight 1.0 gives each slot an equal share of the row width, so a 400 px row
        // yields four 100 px slots. Height -2 is WRAP_CONTENT.
        StatefulContainerComponent.addChild$default(this, this.categoryView1, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        StatefulContainerComponent.addChild$default(this, this.categoryView2, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        StatefulContainerComponent.addChild$default(this, this.categoryView3, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
        StatefulContainerComponent.addChild$default(this, this.categoryView4, 0, new LinearLayout.LayoutParams(0, -2, 1.0f), 2, null);
    }

    @Override // app.ui.StatefulContainerComponent
    public CategoryRowState createState() {
        return new CategoryRowState();
    }

    @Override // app.ui.StatefulContainerComponent
    public void render(Object o) {
        // Slots are checked independently, from the fourth to the first. A slot whose categoryText
        // is null gets setVisibility2(0) and is not sent its state, so its previously rendered
        // content stays. For example, with text only in categories 1 and 2, views 3 and 4 get
        // setVisibility2(0) while views 1 and 2 receive their states.
        CategoryRowState state = (CategoryRowState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        if (state.category4.getCategoryText() == null) {
            this.categoryView4.setVisibility2(0);
        } else {
            this.categoryView4.setState(state.category4);
        }
        if (state.category3.getCategoryText() == null) {
            this.categoryView3.setVisibility2(0);
        } else {
            this.categoryView3.setState(state.category3);
        }
        if (state.category2.getCategoryText() == null) {
            this.categoryView2.setVisibility2(0);
        } else {
            this.categoryView2.setState(state.category2);
        }
        if (state.category1.getCategoryText() == null) {
            this.categoryView1.setVisibility2(0);
        } else {
            this.categoryView1.setState(state.category1);
        }
    }

    /**
     * Holds the four slot states plus property references bound to them. Callers can set text,
     * image and click listener per slot without touching the CategoryState objects themselves.
     */
    public static final class CategoryRowState {
        /**
         * Reflection metadata describing the twelve properties, ordered as text and image for
         * slots 1 to 4, then click listeners 1 to 4.
         */
        public static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryRowState.class), "categoryText1", "getCategoryText1()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryRowState.class), "categoryImage1", "getCategoryImage1()Lcom/rensavan/android/lib/ui/ImageHolder;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryRowState.class), "categoryText2", "getCategoryText2()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryRowState.class), "categoryImage2", "getCategoryImage2()Lcom/rensavan/android/lib/ui/ImageHolder;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryRowState.class), "categoryText3", "getCategoryText3()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryRowState.class), "categoryImage3", "getCategoryImage3()Lcom/rensavan/android/lib/ui/ImageHolder;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryRowState.class), "categoryText4", "getCategoryText4()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryRowState.class), "categoryImage4", "getCategoryImage4()Lcom/rensavan/android/lib/ui/ImageHolder;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryRowState.class), "onClickListener1", "getOnClickListener1()Lkotlin/jvm/functions/Function1;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryRowState.class), "onClickListener2", "getOnClickListener2()Lkotlin/jvm/functions/Function1;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryRowState.class), "onClickListener3", "getOnClickListener3()Lkotlin/jvm/functions/Function1;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryRowState.class), "onClickListener4", "getOnClickListener4()Lkotlin/jvm/functions/Function1;"))};
        /**
         * These must stay declared above the references below. Fields initialise in textual order,
         * and each reference captures its category object when constructed, so moving these down
         * would bind the references to null.
         */
        public final CategoryView.CategoryState category1 = new CategoryView.CategoryState();
        public final CategoryView.CategoryState category2 = new CategoryView.CategoryState();
        public final CategoryView.CategoryState category3 = new CategoryView.CategoryState();
        public final CategoryView.CategoryState category4 = new CategoryView.CategoryState();
        /**
         * Each reference is bound to exactly one category state. Setting categoryText1 writes
         * category1's text, which render later passes to categoryView1.
         */
        public final KMutableProperty0 categoryText1 = new CategoryTextAccessor1(this.category1);
        public final KMutableProperty0 categoryImage1 = new CategoryImageAccessor1(this.category1);
        public final KMutableProperty0 categoryText2 = new CategoryTextAccessor2(this.category2);
        public final KMutableProperty0 categoryImage2 = new CategoryImageAccessor2(this.category2);
        public final KMutableProperty0 categoryText3 = new CategoryTextAccessor3(this.category3);
        public final KMutableProperty0 categoryImage3 = new CategoryImageAccessor3(this.category3);
        public final KMutableProperty0 categoryText4 = new CategoryTextAccessor4(this.category4);
        public final KMutableProperty0 categoryImage4 = new CategoryImageAccessor4(this.category4);
        /**
         * Click listeners are stored on the category states as well, so they travel with the state
         * handed to each CategoryView.
         */
        public final KMutableProperty0 onClickListener1 = new OnClickListenerAccessor1(this.category1);
        public final KMutableProperty0 onClickListener2 = new OnClickListenerAccessor2(this.category2);
        public final KMutableProperty0 onClickListener3 = new OnClickListenerAccessor3(this.category3);
        public final KMutableProperty0 onClickListener4 = new OnClickListenerAccessor4(this.category4);
    }
}
