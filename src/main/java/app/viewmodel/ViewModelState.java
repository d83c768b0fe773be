/*
 * Empty ViewModel subclass adding no fields or methods of its own.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public class ViewModelState extends ViewModel {
}
