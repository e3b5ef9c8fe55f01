package android.databinding;

/**
 * The data-binding component interface that the data-binding build step normally generates for
 * the app. The app's layouts bind no adapters, so it declares none.
 */
public interface DataBindingComponent {
}
