/*
 * Mirrors the marker indices of a wrapped matrix so that marker i maps to count-1-i, and passes
 * samples through unchanged. Reads and writes go straight to the source once the index is
 * mirrored.
 */
package main;

import samples.SampleInfo;

/**
 * A {@link GenotypeMatrix} wrapper that presents the markers of the 
 * source matrix in reverse order.
 */
public final class ReversedMatrix implements GenotypeMatrix
{
	private final GenotypeMatrix source;

	public ReversedMatrix( GenotypeMatrix source )
	{
		this.source = source;
	}

	@Override
	public final float getValue( int marker, int sample, int allele )
	{
		// With 5 markers, marker 0 maps to 4 and marker 4 maps to 0.
		marker = source.getMarkerCount() - 1 - marker;
		return source.getValue( marker, sample, allele );
	}
	
	@Override
	public final void setValues( int sample, double[] values )
	{
		if ( values.length != source.getMarkers().getValueCount() )
			throw new IllegalArgumentException( "values.length="+values.length );
		int p = 0;
		// The flat array is consumed in mirrored marker order, so its first block fills the
		// source's last marker.
		for ( int i = 0, l = source.getMarkerCount(); i < l; i++ )
		{
			int marker = source.getMarkerCount() - 1 - i;
			for ( int j = 0, l2 = source.getMarker( marker ).getAlleleCount()
					; j < l2; j++ )
				source.setValue( marker, sample, j, values[p++] );
		}
	}
	
	@Override
	public final void setValue( int marker, int sample, int allele, double value )
	{
		marker = source.getMarkerCount() - 1 - marker;
		source.setValue( marker, sample, allele, value );
	}
	
	@Override
	public final SampleInfo getSamples()
	{
		return source.getSamples();
	}
	
	@Override
	public final int getSampleCount()
	{
		return source.getSampleCount();
	}
	
	@Override
	public final LayoutInfo getMarker( int marker )
	{
		// Reads the base of the source's marker set at the mirrored index.
		return source.getMarkers().getBase().getMarker( source.getMarkerCount() - 1 - marker );
	}
	
	@Override
	public final MarkerSet getMarkers()
	{
		return source.getMarkers().getBase();
	}
	
	@Override
	public final int getMarkerCount()
	{
		return source.getMarkerCount();
	}
}
