// Stand-in for the host application framework, which no registry serves: only what this project calls.
package norvora.util.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the kind of a business interface.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BizInterface {

  BizInterfaceType value();
}
