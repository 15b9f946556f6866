/*
 * Runs a cost-plus-heuristic search over KemonoPathPoint nodes from a PathSearcher, split into
 * bounded slices. findPath sets budgets, seeds a binary min-heap with the start node and runs the
 * first slice, and continuePath runs later slices on the cached start, target and distance. The
 * heap, best point, node count and neighbour buffer are instance state shared by those calls.
 * buildPath turns the best point's parent chain into a PathHolder.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public final class PathFinder {
    private KemonoPathPoint[] pathOptions;
    private KemonoPathPoint[] smallPathOptions = new KemonoPathPoint[48];
    private KemonoPathPoint[] largePathOptions = new KemonoPathPoint[1000];
    private final PathSearcher nodeProcessor;
    private KemonoEntity entity;
    private int searchCount;
    private int maxSearchCount;
    private int searchDepth;
    private int minSearchDepth = 16;
    private KemonoPathPoint cachedStart;
    private KemonoPathPoint cachedTarget;
    /**
     * The point closest to the target by Manhattan distance so far; it is kept across slices so
     * that progress is measured from it.
     */
    private KemonoPathPoint lastBestPoint;
    private float cachedMaxDistance;

    public PathFinder(PathSearcher nodeProcessor, KemonoEntity entity) {
        this.nodeProcessor = nodeProcessor;
        this.entity = entity;
    }

    public PathHolder findPath(IBlockReader minimap, KemonoEntity sourceEntity, Entity targetEntity, float maxDistance) {
        return this.findPath(minimap, sourceEntity, targetEntity.func_226277_ct_(), targetEntity.func_174813_aQ().field_72338_b, targetEntity.func_226281_cx_(), maxDistance);
    }

    public PathHolder findPath(IBlockReader minimap, KemonoEntity sourceEntity, BlockPos targetPos, float maxDistance) {
        // Block targets aim at the block centre, so block (3, 64, -2) becomes (3.5, 64.5, -1.5).
        return this.findPath(minimap, sourceEntity, targetPos.func_177958_n() + 0.5, targetPos.func_177956_o() + 0.5, targetPos.func_177952_p() + 0.5, maxDistance);
    }

    public PathHolder findPath(IBlockReader minimap, KemonoEntity sourceEntity, int x, int y, int z, float maxDistance) {
        return this.findPath(minimap, sourceEntity, (double)x + 0.5, (double)y + 0.5, (double)z + 0.5, maxDistance);
    }

    public PathHolder findPath(IBlockReader reader, KemonoEntity sourceEntity, double x, double y, double z, float maxDistance) {
        this.entity = sourceEntity;
        // This branch uses pathSearchBudget as the node limit. It scales maxDistance by the budget
        // divided by 500 in integers, so 1200 gives 2 and anything under 500 gives 0. It sets
        // k0_6274 to the budget over 1000, truncated, so 1200 gives 1. It also uses the 1000-slot
        // neighbour buffer instead of the 48-slot one.
        if (this.entity.canUsePathSearchBudget() && nodeProcessor.pathHelper.flag) {
            maxSearchCount = this.entity.pathSearchBudget;
            this.entity.k0_6274 = (int) ((float) maxSearchCount / 1000.0F);
            maxDistance *= (float)(maxSearchCount / 500);
            pathOptions = largePathOptions;
        } else {
            maxSearchCount = 800;
            pathOptions = smallPathOptions;
        }
        // Each call restarts the count and allows 128 pops per slice with a floor of 16; entities
        // other than FriendsEntity get 128/3+1 = 43 and 16/2+1 = 9.
        searchCount = 0;
        searchDepth = 128;
        minSearchDepth = 16;
        if (!(this.entity instanceof FriendsEntity)) {
            searchDepth /= 3;
            searchDepth++;
            minSearchDepth /= 2;
            minSearchDepth++;
        }
        clearHeap();
        nodeProcessor.setUp(reader, this.entity, x, y, z);
        KemonoPathPoint pathFrom = nodeProcessor.getStartPathPoint();
        KemonoPathPoint pathTo = nodeProcessor.getTargetNode(x, y, z);
        pathFrom.costFromStart = 0.0F;
        pathFrom.distanceToTarget = pathFrom.manhattanDistance(pathTo);
        pathFrom.totalCost = pathFrom.distanceToTarget;
        lastBestPoint = pathFrom;
        addToHeap(pathFrom);
        PathHolder path = searchPath(pathFrom, pathTo, maxDistance);
        // The cache is stored after the first slice so that continuePath resumes this same search.
        cachedStart = pathFrom;
        cachedTarget = pathTo;
        cachedMaxDistance = maxDistance;
        return path;
    }

    public PathHolder continuePath() {
        if (ModUtil.isDeadOrNull(entity)) {
            return null;
        }
        else {
            // For example, 128 drops to 108 and then 91, and 43 drops to 36 and then 30, until
            // minSearchDepth stops the decrease.
            searchDepth = (int)((float)searchDepth * 0.85F); // lower the search depth on each continuation
            if(searchDepth < minSearchDepth) searchDepth = minSearchDepth;
            return searchPath(cachedStart, cachedTarget, cachedMaxDistance);
        }
    }

    public boolean hasNoCachedPath() {
        return cachedStart == null;
    }

    public void clearPath() {
        cachedStart = null;
    }

    public PathHolder searchPath(KemonoPathPoint start, KemonoPathPoint end, float maxDistance) {
        // Each slice expands at most searchDepth nodes, while searchCount keeps growing across
        // slices until maxSearchCount ends the whole search.
        int remaining = searchDepth;
        KemonoPathPoint bestPoint = lastBestPoint;

        while (remaining-- > 0 && !isHeapEmpty()) {
            ++searchCount;
            // Exhausting the budget, reaching the target or emptying the heap each call clearPath,
            // and the check after the loop needs that to build a path.
            if (searchCount >= maxSearchCount) {
                clearPath();
                break;
            }
            KemonoPathPoint current = popHeap();
            if (current.equals(end)) {
                clearPath();
                bestPoint = end;
                break;
            }
            // The best point is judged by Manhattan distance to the target alone, so a partial
            // path ends at the closest point reached.
            if (current.manhattanDistance(end) < bestPoint.manhattanDistance(end)) {
                bestPoint = current;
            }
            current.wasVisited = true;
            int i = nodeProcessor.collectNeighbors(pathOptions, current, end, maxDistance);
            for (int j = 0; j < i; ++j) {
                KemonoPathPoint neighbor = pathOptions[j];
                float distance = current.manhattanDistance(neighbor);
                neighbor.distanceFromStart = current.distanceFromStart + distance;
                // costMalus enters both the cost and the heuristic, while maxDistance is checked
                // against plain distanceFromStart. For example, a neighbour one step from a start
                // at cost 0, with malus 2 and Manhattan distance 5 to the target, gets cost 3 and
                // a total of 3 + 7 = 10.
                float cost = current.costFromStart + distance + neighbor.costMalus;
                if (neighbor.distanceFromStart < maxDistance && (!neighbor.isInOpenSet() || cost < neighbor.costFromStart)) {
                    neighbor.parentPoint = current;
                    neighbor.costFromStart = cost;
                    neighbor.distanceToTarget = neighbor.manhattanDistance(end) + neighbor.costMalus;

                    // A node already in the heap is re-sifted; a new one needs totalCost set first
                    // because addToHeap sifts by it.
                    if (neighbor.isInOpenSet()) {
                        changeHeapCost(neighbor, neighbor.costFromStart + neighbor.distanceToTarget);
                    } else {
                        neighbor.totalCost = neighbor.costFromStart + neighbor.distanceToTarget;
                        addToHeap(neighbor);
                    }
                }
            }
        }
        lastBestPoint = bestPoint;
        if (isHeapEmpty()) {
            clearPath();
        }
        if(hasNoCachedPath()) {
            // A best point equal to the start means no step was made.
            if (bestPoint == start) {
                return null;
            } else {
                PathHolder path = buildPath(start, bestPoint);
                return path;
            }
        }
        return null;
    }

    private PathHolder buildPath(KemonoPathPoint start, KemonoPathPoint target) {
        // Counting starts at 1 for the target and adds one per parent link, so the chain start, A,
        // target gives 3 and the array [start, A, target], filled from the end. A target with no
        // parent gives 1, and the method returns null.
        int i = 1;

        for (KemonoPathPoint current = target; current.parentPoint != null; current = current.parentPoint) {
            ++i;
        }

        if(i <= 1) {
            return null;
        }
        KemonoPathPoint[] pathPoints = new KemonoPathPoint[i];
        KemonoPathPoint current = target;
        --i;
        pathPoints[i] = target;

        while (current.parentPoint != null) {
            current = current.parentPoint;
            --i;
            pathPoints[i] = current;
        }
        return new PathHolder(pathPoints);
    }

    private KemonoPathPoint[] heap = new KemonoPathPoint[128];
    private int heapSize = 0;

    /**
     * This is a binary min-heap ordered by totalCost. Each node keeps its own slot in heapIndex so
     * that changeHeapCost can find it. Capacity doubles when full, for example from 128 to 256.
     */
    public KemonoPathPoint addToHeap(KemonoPathPoint point) {
        if (heapSize == heap.length) {
            KemonoPathPoint[] _heap = new KemonoPathPoint[heapSize << 1];
            System.arraycopy(heap, 0, _heap, 0, heapSize);
            heap = _heap;
        }
        heap[heapSize] = point;
        point.heapIndex = heapSize;
        siftUp(heapSize++);
        return point;
    }

    public void clearHeap() {
        heapSize = 0;
    }

    public KemonoPathPoint popHeap() {
        // The heap must not be empty here, since --heapSize would give -1 and the array access
        // would throw. The last entry fills the root and sinks, and heapIndex -1 marks the popped
        // node.
        KemonoPathPoint top = heap[0];
        heap[0] = heap[--heapSize];
        heap[heapSize] = null;
        if (heapSize > 0) {
            siftDown(0);
        }
        top.heapIndex = -1;
        return top;
    }

    public void changeHeapCost(KemonoPathPoint point, float _cost) {
        float lastCost = point.totalCost;
        point.totalCost = _cost;

        // A lower total can only move the node toward the root, and an equal or higher one only
        // toward the leaves.
        if (_cost < lastCost) {
            siftUp(point.heapIndex);
        } else {
            siftDown(point.heapIndex);
        }
    }

    private void siftUp(int index) {
        // The moving node is held aside while more expensive parents shift down into its slot,
        // then it is written once. The parent of i is (i-1)>>1, so 5 and 6 both map to 2.
        KemonoPathPoint golden = heap[index];
        float cost = golden.totalCost;

        while (index > 0) {
            int parentIndex = index - 1 >> 1;
            KemonoPathPoint parent = heap[parentIndex];
            if (cost >= parent.totalCost) {
                break;
            }
            heap[index] = parent;
            parent.heapIndex = index;
            index = parentIndex;
        }
        heap[index] = golden;
        golden.heapIndex = index;
    }

    private void siftDown(int index) {
        KemonoPathPoint golden = heap[index];
        float cost = golden.totalCost;
        KemonoPathPoint child;

        while (true) {
            // The children of i are 2i+1 and 2i+2; a missing right child counts as positive
            // infinity, so the left one is chosen.
            int leftChildIndex = 1 + (index << 1);
            int rightChildIndex = leftChildIndex + 1;
            if (leftChildIndex >= heapSize) {
                break;
            }
            KemonoPathPoint leftChild = heap[leftChildIndex];
            float leftChildCost = leftChild.totalCost;
            KemonoPathPoint rightChild;
            float rightChildCost;

            if (rightChildIndex >= heapSize) {
                rightChild = null;
                rightChildCost = Float.POSITIVE_INFINITY;
            } else {
                rightChild = heap[rightChildIndex];
                rightChildCost = rightChild.totalCost;
            }
            // Ties go to the right child, and sinking stops once the chosen child is not strictly
            // cheaper than the moving node.
            if (leftChildCost < rightChildCost) {
                if (!(leftChildCost >= cost)) {
                    child = leftChild;
                } else {
                    break;
                }
            } else if (!(rightChildCost >= cost)) {
                child = rightChild;
            } else {
                break;
            }
            // Right index minus left index is always 1, so the mask below adds 0 for the left
            // child and 1 for the right.
            heap[index] = child;
            child.heapIndex = index;
            // move to whichever child was swapped up
            index = leftChildIndex + ((rightChildIndex - leftChildIndex) & ((leftChildCost < rightChildCost) ? 0 : 1));
        }
        heap[index] = golden;
        golden.heapIndex = index;
    }

    public boolean isHeapEmpty() {
        return heapSize == 0;
    }
}
