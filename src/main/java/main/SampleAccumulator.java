/*
 * Keeps one running float sum per marker allele in a flat array sized by the marker set's value
 * count. Every method locks on the instance, so concurrent adds and reads do not interleave.
 */
package main;

/**
 * Accumulates sums of genotype values per marker and allele.
 */
public final class SampleAccumulator
{
	private final MarkerSet markers;
	private final float[] sums;
	
	public SampleAccumulator( MarkerSet markers, int sample )
	{
		if ( sample < 0 )
			throw new IllegalArgumentException( "sample < 0: "+sample );
		this.markers = markers;
		this.sums = new float[ markers.getValueCount() ];
	}
	
	public final synchronized void addValues( double[] values )
	{
		if ( values.length != sums.length )
			throw new IllegalArgumentException( "values.length="+values.length );
		for ( int i = 0; i < values.length; i++ )
			sums[i] += values[i];
	}

	public final synchronized void addValue( int m, int gi, double value )
	{
		if ( gi < 0 || gi >= markers.getMarker( m ).getAlleleCount() )
			throw new IndexOutOfBoundsException( "genotype: "+gi );
		// The marker's offset plus the allele index selects the slot, and the bounds check above
		// keeps gi inside that marker's block.
		sums[markers.getOffset( m ) + gi] += value;
	}
	
	public final synchronized float getValue( int m, int gi )
	{
		if ( gi < 0 || gi >= markers.getMarker( m ).getAlleleCount() )
			throw new IndexOutOfBoundsException( "allele out of bounds: "+gi );
		return sums[markers.getOffset( m ) + gi];
	}
}
