/*
 * Presents a view of a parent matrix limited to a chosen marker set, forwarding reads and writes
 * through an index table built once in the constructor. Sample data comes straight from the
 * parent, while marker metadata comes from the chosen set.
 */
package main;

import samples.SampleInfo;

/**
 * A {@link GenotypeMatrix} implementation that dynamically restricts a 
 * matrix to a set of markers in the parent matrix.
 */
public final class MarkerSubsetMatrix implements GenotypeMatrix
{
	private final GenotypeMatrix source;
	private final MarkerSet markers;
	private final int[] indices;
	
	public MarkerSubsetMatrix( GenotypeMatrix source, MarkerSet markers )
	{
		this.source = source;
		this.markers = markers;

		// A single forward pass requires the chosen markers to occur in the parent in the same
		// order. For example, parent A,B,C,D with chosen B,D gives indices {1,3}, while D,B leaves
		// one marker unmatched and throws.
		int[] indices = new int[ markers.getMarkerCount() ];
		int mi = 0;
		for ( int i = 0, l = source.getMarkerCount(); i < l; i++ )
			if ( mi < indices.length && 
					source.getMarker( i ).equals( markers.getMarker( mi ) ) )
				indices[mi++] = i;
		if ( mi != indices.length )
			throw new IllegalArgumentException( "invalid restricted markers" );
		this.indices = indices;
	}
	
	@Override
	public final float getValue( int marker, int sample, int allele )
	{
		return source.getValue( indices[marker], sample, allele );
	}
	
	@Override
	public final void setValues( int sample, double[] values )
	{
		if ( values.length != markers.getValueCount() )
			throw new IllegalArgumentException( "values.length="+values.length );
		// Values are laid out marker by marker in the chosen set's order, with each marker's
		// alleles contiguous.
		int p = 0;
		for ( int i = 0; i < indices.length; i++ )
		{
			for ( int j = 0, l = markers.getMarker( i ).getAlleleCount()
					; j < l; j++ )
				source.setValue( indices[i], sample, j, values[p++] );
		}
		assert( p == values.length );
	}
	
	@Override
	public final void setValue( int marker, int sample, int allele, double value )
	{
		source.setValue( indices[marker], sample, allele, value );
	}
	
	@Override
	public final SampleInfo getSamples()
	{
		return source.getSamples();
	}
	
	@Override
	public final int getSampleCount()
	{
		return source.getSamples().getCount();
	}
	
	@Override
	public final LayoutInfo getMarker( int marker )
	{
		return markers.getMarker( marker );
	}
	
	@Override
	public final MarkerSet getMarkers()
	{
		return markers;
	}
	
	@Override
	public final int getMarkerCount()
	{
		return markers.getMarkerCount();
	}
}
