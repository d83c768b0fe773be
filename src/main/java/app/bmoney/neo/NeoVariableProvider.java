/*
 * Serves the named variables the Neo library evaluates, each a NeoVariable that pairs a key with a
 * value supplier and a matcher. The list is built only once, on the first getVariables call,
 * through a Kotlin lazy. Most suppliers read live state each time they are invoked: the clock, the
 * SDK level, this provider's index, or the UserPreferences passed in. Their values are therefore
 * current at evaluation time, not fixed when the list is built. setIndex feeds the index that
 * AppVersionCodeValue reads back.
 */
package app.bmoney.neo;

import com.rensavan.android.lib.neo.lib.model.NeoVariable;

import analytics.UserPreferences;
import app.neo.remote.NeoVariableSource;
import app.util.phrase.PhraseStringMatcher;
import app.util.phrase.PhraseListMatcher;
import app.util.phrase.PhraseMatcherBase;
import app.util.phrase.TimeConverter;
import app.util.phrase.DateConverter;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class NeoVariableProvider implements NeoVariableSource {
    /**
     * Starts at -1 and changes only through setIndex, so "android-bmoney-app-version-code"
     * evaluates to -1 until setIndex has been called.
     */
    public int index;
    /**
     * Created in the constructor but evaluated only on its first getValue, so none of the
     * NeoVariables are built until getVariables runs.
     */
    public final Lazy variables;
    /**
     * Shared with the suppliers through their owner reference; they read it again on each
     * invocation rather than copying values at construction.
     */
    public final UserPreferences userPref;

    public NeoVariableProvider(final UserPreferences userPref) {
        // Throws at once on a null preferences object, which most of the user variables read when
        // they are evaluated.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPref, "userPref");
        this.userPref = userPref;
        this.index = -1;
        // Builds the variable list on first access.
        final class VariablesInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // Fifteen entries. Suppliers that capture NeoVariableProvider.this read this
                // provider's state when invoked, while the INSTANCE ones are stateless singletons.
                // The third argument is the matcher used for that key.
                return kotlin.collections.CollectionsKt.listOf(new NeoVariable[]{
                        new NeoVariable("device-time", DeviceTimeValue.INSTANCE, new TimeConverter()),
                        new NeoVariable("device-date", DeviceDateValue.INSTANCE, new DateConverter()),
                        new NeoVariable("android-bmoney-app-version-code", new AppVersionCodeValue(NeoVariableProvider.this), new PhraseStringMatcher()),
                        new NeoVariable("android-bmoney-app-sdk-version", SdkVersionValue.INSTANCE, new PhraseStringMatcher()),
                        new NeoVariable("is-login", new IsLoginValue(NeoVariableProvider.this), new PhraseMatcherBase()),
                        new NeoVariable("user-id", new UserIdValue(NeoVariableProvider.this), new PhraseStringMatcher()),
                        new NeoVariable("user-name", new UserNameValue(NeoVariableProvider.this), new PhraseMatcherBase()),
                        new NeoVariable("user-gender", new UserGenderValue(NeoVariableProvider.this), new PhraseMatcherBase()),
                        new NeoVariable("user-email", new UserEmailValue(NeoVariableProvider.this), new PhraseMatcherBase()),
                        new NeoVariable("is-seller", new SellerFlagValue(NeoVariableProvider.this), new PhraseMatcherBase()),
                        new NeoVariable("is-confirmed", new ConfirmedFlagValue(NeoVariableProvider.this), new PhraseMatcherBase()),
                        new NeoVariable("is-tfa-active", new TfaActiveFlagValue(NeoVariableProvider.this), new PhraseMatcherBase()),
                        new NeoVariable("user-ids", new UserIdsValue(NeoVariableProvider.this), new PhraseListMatcher()),
                        new NeoVariable("user-names", new UserNamesValue(NeoVariableProvider.this), new PhraseListMatcher()),
                        new NeoVariable("user-emails", new UserEmailsValue(NeoVariableProvider.this), new PhraseListMatcher())
                });
            }

            public VariablesInitializer() {
                super(0);
            }
        }
        // Kotlin's lazy uses synchronized initialization by default, so even concurrent first
        // calls build the list only once.
        variables = LazyKt.lazy(new VariablesInitializer());
    }

    @Override
    public void setIndex(int index) {
        // Later calls overwrite earlier ones. The list holds the supplier, not a copy of the
        // number, so the version-code variable sees the newest value the next time it is
        // evaluated.
        this.index = index;
    }

    @Override
    public List<NeoVariable> getVariables() {
        // The first call runs VariablesInitializer, and every later call returns that same list
        // instance.
        return (List) variables.getValue();
    }
}
