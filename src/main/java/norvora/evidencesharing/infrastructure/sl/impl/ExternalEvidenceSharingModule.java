package norvora.evidencesharing.infrastructure.sl.impl;

import com.google.inject.AbstractModule;
import com.google.inject.matcher.Matchers;

import norvora.core.sl.util.impl.GenericLoggerService;
import norvora.core.sl.util.impl.LoggingRequired;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import org.aopalliance.intercept.MethodInterceptor;

/**
 * Google Guice configuration
 *
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public class ExternalEvidenceSharingModule extends AbstractModule {

  /**
   * Configure module - Set up for logging
   */
  @Override
  protected void configure() {

    // Add Interceptor for logging
    bindInterceptor(Matchers.any(),
        Matchers.annotatedWith(LoggingRequired.class),
        new MethodInterceptor[]{
          new GenericLoggerService()
    });
  }
}
