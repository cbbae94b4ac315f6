// Stand-in for the host application framework, which no registry serves: only what this project calls.
package norvora.core.sl.util.impl;

import java.util.logging.Logger;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * Logs the entry and exit of each intercepted method.
 */
public class GenericLoggerService implements MethodInterceptor {

  private static final Logger LOGGER = Logger.getLogger(GenericLoggerService.class.getName());

  @Override
  public Object invoke(MethodInvocation invocation) throws Throwable {
    String step = invocation.getMethod().getDeclaringClass().getSimpleName() + "."
        + invocation.getMethod().getName();
    LOGGER.info("Entering " + step);
    try {
      return invocation.proceed();
    } finally {
      LOGGER.info("Leaving " + step);
    }
  }
}
