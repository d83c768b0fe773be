/*
 * Row holder that keeps the component whose view is the row, so binding and unbinding reach that
 * component.
 */
package ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Component;

public final class MoleculeViewHolder<M extends Component> extends RecyclerView.ViewHolder {
    public final M molecule;

    public MoleculeViewHolder(M molecule) {
        super(molecule.getView());
        this.molecule = molecule;
    }
}
