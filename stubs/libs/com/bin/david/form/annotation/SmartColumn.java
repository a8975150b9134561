// Stand-in for SmartTable (com.bin.david.form.annotation) SmartColumn: only the members this app calls.
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A table column: its order (id), its title, and whether equal neighbouring cells merge.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    int id();

    String name();

    boolean autoMerge() default false;
}
