/*
 * Appends five KYC form rows to a caller-owned item list. Each row pairs a view factory with a
 * config builder, and its binder hands that config to the view on bind. Each row also carries a
 * fixed id so the form can find it.
 */
package app.details

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dropdown.DropdownLayout
import app.dropdown.TextFieldMV
import com.mikepenz.fastadapter.items.AbstractItem
import ui.recycler.MoleculeItemModel

/**
 * The personal-data rows of the KYC form (kyc.KycFormFragment): the KTP and e-mail fields, then
 * the income level, latest education and income source pickers. Their ids (10 to 14) run in form
 * order, as ReviseFormValidator reports them, so that the form can scroll to the first invalid one.
 */
@Suppress("UNCHECKED_CAST")
fun <S : RegistrationFormState> EducationSection<S>.addEducationItems(
    state: S,
    items: MutableList<AbstractItem<*, *>>,
    recyclerView: RecyclerView,
    activity: FragmentActivity
) {
    // The unchecked cast lets the builders, which take the base state type, accept this section
    // whatever S is.
    val section = this as EducationSection<RegistrationFormState>
    // Class hash codes serve as view-type ids. Both text fields share one type and the three
    // pickers share another, so views are reused only within each kind.
    val field = TextFieldMV::class.java.hashCode()
    val picker = DropdownLayout::class.java.hashCode()
    // Rows are appended after whatever items already holds, in form order. The ids 10 to 14 must
    // stay in the order ReviseFormValidator reports them.
    items += educationRow(field, BankSectionBuilder.AccountFieldFactory(), KtpItemBuilder(activity, state, recyclerView, section), 10L)
    items += educationRow(field, BankSectionBuilder.AccountFieldFactory(), EmailItemBuilder(activity, state, recyclerView, section), 11L)
    items += educationRow(picker, BankSectionBuilder.BankNameFieldFactory(), IncomeLevelItemInitializer(activity, state, section), 12L)
    items += educationRow(picker, BankSectionBuilder.BankNameFieldFactory(), EducationItemBinder(activity, state, section), 13L)
    items += educationRow(picker, BankSectionBuilder.BankNameFieldFactory(), IncomeSourceItemInitializer(activity, state, section), 14L)
}

/** One row: its view comes from the factory, and binding hands the config to the view's state. */
private fun educationRow(type: Int, factory: Function1<*, *>, config: Function1<*, *>, id: Long) =
    MoleculeItemModel(type, factory).also {
        // Every row gets a new binder around its own config. They all share the single unbinder
        // INSTANCE.
        it.withBinder(BankSectionBuilder.BankNameBinder(config))
        it.withUnbinder(BankSectionBuilder.BankNameUnbinder.INSTANCE)
        // The id gives the row a stable identity in the adapter, which scrolling to an invalid
        // field relies on.
        it.id = id
    }
