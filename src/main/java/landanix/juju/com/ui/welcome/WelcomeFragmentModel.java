package landanix.juju.com.ui.welcome;

import androidx.databinding.ObservableField;

import com.brivolix.baselibary.interfaces.BaseViewModel;

/**
 * Title and text of one welcome page.
 */
public class WelcomeFragmentModel extends BaseViewModel {
    public ObservableField<String> textTitle = new ObservableField<>();
    public ObservableField<String> textContent = new ObservableField<>();
}
