package main;

/**
 * Markers in order, their values laid out marker after marker.
 */
public final class MarkerSet
{
	private final LayoutInfo[] markers;
	/**
	 * offsets[m] is the position of the first value of marker m; the last entry is the value count.
	 */
	private final int[] offsets;
	
	public MarkerSet( LayoutInfo... markers )
	{
		this.markers = markers;
		this.offsets = new int[ markers.length + 1 ];
		for ( int i = 0; i < markers.length; i++ )
			offsets[i + 1] = offsets[i] + markers[i].getAlleleCount();
	}
	
	public final int getMarkerCount()
	{
		return markers.length;
	}
	
	public final LayoutInfo getMarker( int marker )
	{
		return markers[marker];
	}
	
	public final int getOffset( int marker )
	{
		return offsets[marker];
	}
	
	public final int getValueCount()
	{
		return offsets[markers.length];
	}
	
	/**
	 * The set this one is drawn from; a set built from its markers is its own base.
	 */
	public final MarkerSet getBase()
	{
		return this;
	}
}
