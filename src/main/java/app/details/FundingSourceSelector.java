package app.details;

import app.ui2.FragmentAwareViewModel;

/**
 * Adds nothing to its base; it only fixes the owner type to IdentitySection.
 */
public final class FundingSourceSelector<S extends FieldStateSource> extends FragmentAwareViewModel<IdentitySection<S>, S> {
}
