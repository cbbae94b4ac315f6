/*
 * Checks that ExternalEvidenceSchemaCacheImpl answers the same Schema for the same resource name.
 * It tests two calls from one thread, and eight first calls from eight threads at once; all eight
 * share one cache, so none of them finds the schema already loaded.
 */
package norvora.evidencesharing.infrastructure.sl.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.validation.Schema;

import org.junit.jupiter.api.Test;

/**
 * Schema caching.
 */
class ExternalEvidenceSchemaCacheImplTest {

  @Test
  void sameNameAnswersTheSameSchema() throws Exception {
    ExternalEvidenceSchemaCache cache = new ExternalEvidenceSchemaCacheImpl();
    assertSame(cache.getSchema("dependentHealth.xsd"), cache.getSchema("dependentHealth.xsd"));
  }

  @Test
  void concurrentFirstCallsAnswerTheSameSchema() throws Exception {
    int threads = 8;
    // Every task waits here until all eight have arrived, so the first lookups overlap instead of
    // running one after another.
    CyclicBarrier barrier = new CyclicBarrier(threads);
    // The pool must have as many threads as the barrier has parties. With fewer, the waiting tasks
    // would hold every thread and the barrier would never open.
    ExecutorService pool = Executors.newFixedThreadPool(threads);
    ExternalEvidenceSchemaCache cache = new ExternalEvidenceSchemaCacheImpl();
    Callable<Schema> call = () -> {
      barrier.await();
      return cache.getSchema("dependentHealth.xsd");
    };
    Set<Schema> answers = new HashSet<>();
    // invokeAll returns only after every task is done, and get rethrows any task's failure.
    for (Future<Schema> answer : pool.invokeAll(Collections.nCopies(threads, call))) {
      answers.add(answer.get());
    }
    pool.shutdown();
    // A set of size one means all eight answers were equal.
    assertEquals(1, answers.size());
  }
}
