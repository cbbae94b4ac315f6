// Stand-in for the host application framework, which no registry serves: only what this project calls.
package norvora.util.persistence;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import java.util.ServiceLoader;

/**
 * Holds the process's one Guice injector.
 */
public final class GuiceWrapper {

  private static Injector injector;

  private GuiceWrapper() {
  }

  /**
   * Made on the first call from every Guice module registered in
   * META-INF/services/com.google.inject.Module.
   *
   * @return the injector
   */
  public static synchronized Injector getInjector() {
    if (injector == null) {
      injector = Guice.createInjector(ServiceLoader.load(Module.class));
    }
    return injector;
  }
}
