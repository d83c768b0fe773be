/*
 * Exposes the segmentation variables and an index setter; onChange is a default that only forwards
 * to setIndex, so implementers supply setIndex alone.
 */
package app.neo.remote;

import com.rensavan.android.lib.neo.lib.model.NeoVariable;

import java.util.List;

/**
 * The variables that toggles are segmented by, and the app's version index that one of them
 * reports (onChange is setIndex under the name the application calls).
 */
public interface NeoVariableSource {
    void setIndex(int index);

    List<NeoVariable> getVariables();

    default void onChange(int index) {
        setIndex(index);
    }
}
