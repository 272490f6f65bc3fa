package edge;

/**
 * A MergeEdge represents a suspected edge between nodes and a score that specifies how likely is said suspected edge
 * to be between two given nodes.
 */
public final class MergeEdge implements Comparable{

	private final int nodeA, nodeB;
	private final float score;

	public MergeEdge(final int nodeA,final int nodeB,final float score, boolean isMergeable) {
		// Only positive scores are accepted, because the sign of the stored score is used to
		// carry the mergeable flag.
		if(score<=0.0f){
			if(score==0.0f && isMergeable==false){
				throw new IllegalArgumentException("isMergeable==false && score==0.0f");
			}else{
				throw new IllegalArgumentException("score: "+score);
			}
		}
		this.nodeA = nodeA;
		this.nodeB = nodeB;
		// the sign of the stored score carries the mergeable flag
		this.score = isMergeable?score:-score;
	}

	/**
	 * @return the identification number of a node.
	 */
	public final int getNodeA() {
		return nodeA;
	}

	/**
	 * @return the identification number of a node.
	 */
	public final int getNodeB() {
		return nodeB;
	}

	/**
	 * @return the score associated with said suspected edge, the score defines how likely is the edge to exist between
	 * two nodes.
	 */
	public final float getScore() {
		// Strips the sign added for non-mergeable edges, so callers see the score as passed to the
		// constructor.
		if(score<0){
			return -score;
		}else{
			return score;
		}
	}

	public final boolean isMergeable(){
		if(score>0.0f){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public final String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("[nodeA=");
		sb.append(nodeA);
		sb.append(", nodeB=");
		sb.append(nodeB);
		sb.append(", score=");
		sb.append(getScore());
		sb.append(" isMergeable=");
		sb.append(isMergeable());
		sb.append("]");
		return sb.toString();
	}

	@Override
	public final int compareTo(Object o) {
		// Anything other than a MergeEdge throws ClassCastException.
		final MergeEdge otherMergeEdge = (MergeEdge) o;
		// Edges are ordered by unsigned score, so 0.5 sorts before 0.7 whatever their flags; ties
		// fall back to nodeA, then nodeB.
		int c = Float.compare(this.getScore(), otherMergeEdge.getScore());
		if(c!=0){
			return c;
		}else{
			if(this.nodeA!=otherMergeEdge.nodeA){
				return this.nodeA<otherMergeEdge.nodeA?-1:1;
			}else{
				if(this.nodeB!=otherMergeEdge.nodeB){
					return this.nodeB<otherMergeEdge.nodeB?-1:1;
				}else{
					// Non-mergeable sorts before mergeable.
					return Boolean.compare(this.isMergeable(),otherMergeEdge.isMergeable());
				}
			}
		}
	}
}
