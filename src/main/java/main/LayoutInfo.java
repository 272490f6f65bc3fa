package main;

/**
 * One marker: its name and how many alleles it has.
 */
public final class LayoutInfo
{
	private final String name;
	private final int alleleCount;
	
	public LayoutInfo( String name, int alleleCount )
	{
		this.name = name;
		this.alleleCount = alleleCount;
	}
	
	public final String getName()
	{
		return name;
	}
	
	public final int getAlleleCount()
	{
		return alleleCount;
	}
}
