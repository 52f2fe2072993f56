// Stand-in for the hosting platform's remoting API, which no registry serves: only the members
// that this library uses, so that it compiles. The platform reads the annotation at run time.
package com.pb.spectrum.api.remoting;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an interface as a remote manager that the hosting platform publishes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RemoteManager {

    /**
     * The name of the bean that implements the interface.
     */
    String beanName();

    /**
     * The kind of node that serves the manager.
     */
    NodeFilter nodeType() default NodeFilter.Configuration;

    /**
     * Whether calls return before they are handled.
     */
    boolean async() default false;

    /**
     * How messages reach the manager.
     */
    MessageType destinationType() default MessageType.PointToPoint;
}
