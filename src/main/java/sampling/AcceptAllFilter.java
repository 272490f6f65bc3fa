/*
 * A SampleFilter whose accept returns true for every object, including null.
 */
package sampling;

import streams.SampleFilter;

/** Accepts anything.
 */
final class AcceptAllFilter implements SampleFilter {
	@Override
	public final boolean accept(Object o){ return true; }
}
