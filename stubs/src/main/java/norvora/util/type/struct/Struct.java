// Stand-in for the host application framework, which no registry serves: only what this project calls.
package norvora.util.type.struct;

import java.io.Serializable;

/**
 * Base of structs.
 *
 * @param <T> the struct type
 */
public abstract class Struct<T> implements Serializable {

  private static final long serialVersionUID = 1L;
}
