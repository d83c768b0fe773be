package app.viewmodel;

import androidx.lifecycle.b0_2;

/**
 * This class adds no members of its own.
 */
public class ViewModelState extends b0_2 {
}
