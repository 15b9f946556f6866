package erx.kemonocraft;

import net.minecraft.util.ResourceLocation;

/**
 * A ResourceLocation which can be disabled. While disabled, or while the global flag
 * is off, its methods return empty results.
 */
public final class k3_7592 extends ResourceLocation {
	
	public boolean disabled = false;
	public String namespace, kPath, kName;
	
	static {
		// k3_7592.class is passed to k2_8926.k3_8971 once, when the class is first
		// loaded.
		k2_8926.k3_8971(k3_7592.class);
	}
	
	/**
	 * Namespace and path are lowercased, so kName is always lowercase; "Erx" and "Cat" give
	 * "erx:cat".
	 */
	protected k3_7592(String[] namespaceAndPath) {
		super(namespaceAndPath);
		this.namespace = namespaceAndPath[0].toLowerCase();
		this.kPath = namespaceAndPath[1].toLowerCase();
		this.kName = namespace + ':' + kPath;
	}

	public k3_7592(String location) { this(func_195823_b(location, ':')); }
	
	public k3_7592(String namespaceIn, String pathIn) {
		this(new String[] { namespaceIn, pathIn });
	}

	//returns the path, or an empty string while disabled
	public String pathOrEmpty() { return (disabled || !k1_9607.k7_9662) ? "" : this.kPath; }
	
	@Override
	public String func_110624_b() { return (disabled || !k1_9607.k7_9662) ? "" : this.namespace; }

	@Override
	public String toString() { return (disabled || !k1_9607.k7_9662) ? "" : this.kName; }

	@Override
	public boolean equals(Object object) { return (disabled || !k1_9607.k7_9662) ? false : super.equals(object); }

	/**
	 * Nothing shown clears the flag again. Returns this so it can follow a constructor call.
	 */
	public k3_7592 k0_7595() { disabled = true; return this; }
	
}
