/*
 * Steps through a fixed array of path points using an index, with a separate length that setLength
 * can lower or raise apart from the array size. isPathFinished, isAtStart and getLastPoint go by
 * this length rather than by points.length. getPositionAt and getCurrentPosition both fill and
 * return the single shared keVec, so each call overwrites the vector returned by the previous one.
 */
package erx.kemonocraft;

import net.minecraft.entity.Entity;

public class PathHolder
{
    public CommonUtil.KVec keVec = new CommonUtil.KVec(0, 0, 0);
    public final KemonoPathPoint[] points;
    public int index;
    public int length;
    
    public PathHolder(KemonoPathPoint[] pp)
    {
        this.points = pp;
        // length starts at the array size; any later setLength value must stay within
        // points.length for getLastPoint to index safely.
        this.length = pp.length;
    }
    
    public void advance()
    {
        ++this.index;
    }
    
    public boolean isAtStart()
    {
        return this.length > 0 && this.index == 0;
    }
    
    public boolean isPathFinished()
    {
        return this.index >= this.length;
    }
    
    public KemonoPathPoint getLastPoint()
    {
        // On an empty path this returns null rather than indexing at -1.
        return this.length > 0 ? this.points[this.length - 1] : null;
    }

    public KemonoPathPoint getPoint(int i)
    {
        return this.points[i];
    }
    
    public int getLength()
    {
        return this.length;
    }
    
    public void setLength(int i)
    {
        this.length = i;
    }
    
    public int getIndex()
    {
        return this.index;
    }

    public void setIndex(int i)
    {
        this.index = i;
    }
    
    public CommonUtil.KVec getPositionAt(Entity ety, int idx)
    {
        KemonoPathPoint pp = this.points[idx];
        // x and z are offset by 0.5 and y by 0.01, so a point at 3, 64, -2 gives 3.5, 64.01, -1.5;
        // the ety argument is not read.
        double d0 = (double) pp.x + 0.5D;
        double d1 = (double) pp.y + 0.01D;
        double d2 = (double) pp.z + 0.5D;
        keVec.kVecX = d0;
        keVec.kVecY = d1;
        keVec.kVecZ = d2;
        return keVec;
    }
    
    public CommonUtil.KVec getCurrentPosition()
    {
        // Unlike getPositionAt, this copies the raw coordinates without offsets. It throws
        // ArrayIndexOutOfBoundsException once index reaches points.length, so check isPathFinished
        // before calling it.
        KemonoPathPoint pp = this.points[this.index];
        keVec.kVecX = pp.x;
        keVec.kVecY = pp.y;
        keVec.kVecZ = pp.z;
        return keVec;
    }
    
    public KemonoPathPoint getCurrentPoint()
    {
        return this.points[this.index];
    }
}
