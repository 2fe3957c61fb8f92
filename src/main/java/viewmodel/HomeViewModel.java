/*
 * Holds no state; HomeFragment keeps one in its view-model store.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
}
