package app.devops;

import com.rensavan.android.lib.neo.lib.model.NeoToggle;

import kotlin.Unit;

import base.BaseFragment;

public final class ToggleUpdateLogger extends mk.i_2 implements lk.l_2 {
    public final boolean $enabled;
    public final NeoToggle $toggle;

    public ToggleUpdateLogger(NeoToggle neoToggle, boolean z) {
        super(1);
        this.$toggle = neoToggle;
        this.$enabled = z;
    }

    @Override
    public Object k(Object o) {
        NeoToggleModifierFragment neoToggleModifierFragment = (NeoToggleModifierFragment) o;
        rg.f_2.k(neoToggleModifierFragment, "it");
        // The message is the toggle ID, then " is updated to ", then the flag. For example, ID "x"
        // with true gives "x is updated to true".
        BaseFragment.showMessage$default(neoToggleModifierFragment, this.$toggle.getId() + " is updated to " + this.$enabled, null, 2, null);
        return Unit.INSTANCE;
    }
}
