/*
 * Meta-annotation kept at runtime so reflection can read it, and applicable only to annotation
 * types.
 */
package app.reflect2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface RuntimeMarker {}
