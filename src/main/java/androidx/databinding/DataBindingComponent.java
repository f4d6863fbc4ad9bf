package androidx.databinding;

/**
 * The component interface that data binding generates for the app. It would declare one getter
 * per class whose binding adapters are instance methods; every adapter the layouts use is static,
 * so it declares none.
 */
public interface DataBindingComponent {
}
