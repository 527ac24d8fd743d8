package androidx.databinding;

/**
 * Replacement for androidx.databinding's DataBindingComponent (not the real library): the tree's
 * binding adapters are static, so the component has no members.
 */
public interface DataBindingComponent {
}
