/*
 * Checks the expected behaviour of MergeEdge: its accessors and text form, its refusal of
 * non-positive scores, and its natural ordering.
 */
package edge;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class MergeEdgeTest {

	@Test
	public void edgeKeepsNodesScoreAndFlag(){
		MergeEdge e = new MergeEdge(1, 2, 0.5f, false);
		assertEquals(1, e.getNodeA());
		assertEquals(2, e.getNodeB());
		assertEquals(0.5f, e.getScore(), 0f);
		assertFalse(e.isMergeable());
		assertTrue(new MergeEdge(1, 2, 0.5f, true).isMergeable());
		assertEquals("[nodeA=1, nodeB=2, score=0.5 isMergeable=false]", e.toString());
	}

	@Test
	public void zeroAndNegativeScoresRefused(){
		// Both flags are tried, to show that the refusal of 0 and -1 does not depend on
		// mergeability.
		for (float score : new float[]{ 0f, -1f }){
			for (boolean mergeable : new boolean[]{ true, false }){
				try {
					new MergeEdge(1, 2, score, mergeable);
					fail(score+" "+mergeable);
				} catch (IllegalArgumentException expected){}
			}
		}
	}

	@Test
	public void edgesSortByScoreThenNodesThenFlag(){
		MergeEdge[] edges = {
				new MergeEdge(1, 2, 0.7f, true), new MergeEdge(2, 1, 0.5f, true),
				new MergeEdge(1, 3, 0.5f, true), new MergeEdge(1, 3, 0.5f, false) };
		Arrays.sort(edges);
		// In the expected order, score rises first; at equal score nodeA 1 comes before nodeA 2,
		// and for the same nodes false sorts before true.
		assertEquals("[[nodeA=1, nodeB=3, score=0.5 isMergeable=false], "
				+ "[nodeA=1, nodeB=3, score=0.5 isMergeable=true], "
				+ "[nodeA=2, nodeB=1, score=0.5 isMergeable=true], "
				+ "[nodeA=1, nodeB=2, score=0.7 isMergeable=true]]", Arrays.toString(edges));
	}
}
