package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Replacement for androidx.databinding's BindingAdapter (not the real library): marks a binding
 * adapter; the tree's binding classes call the adapters directly.
 */
@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
