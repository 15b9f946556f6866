package erx.kemonocraft;

import net.minecraft.util.ResourceLocation;

/**
 * A ResourceLocation which can be disabled. While disabled, or while the global flag
 * is off, its methods return empty results.
 */
public final class FlaggedResourceLocation extends ResourceLocation {
	
	public boolean disabled = false;
	public String namespace, kPath, kName;
	
	static {
		// FlaggedResourceLocation.class is passed to ModUtil.noteClassLoaded once, when the class is first
		// loaded.
		ModUtil.noteClassLoaded(FlaggedResourceLocation.class);
	}
	
	/**
	 * Namespace and path are lowercased, so kName is always lowercase; "Erx" and "Cat" give
	 * "erx:cat".
	 */
	protected FlaggedResourceLocation(String[] namespaceAndPath) {
		super(namespaceAndPath);
		this.namespace = namespaceAndPath[0].toLowerCase();
		this.kPath = namespaceAndPath[1].toLowerCase();
		this.kName = namespace + ':' + kPath;
	}

	public FlaggedResourceLocation(String location) { this(func_195823_b(location, ':')); }
	
	public FlaggedResourceLocation(String namespaceIn, String pathIn) {
		this(new String[] { namespaceIn, pathIn });
	}

	//returns the path, or an empty string while disabled
	public String pathOrEmpty() { return (disabled || !KemoData.identityVisible) ? "" : this.kPath; }
	
	@Override
	public String func_110624_b() { return (disabled || !KemoData.identityVisible) ? "" : this.namespace; }

	@Override
	public String toString() { return (disabled || !KemoData.identityVisible) ? "" : this.kName; }

	@Override
	public boolean equals(Object object) { return (disabled || !KemoData.identityVisible) ? false : super.equals(object); }

	/**
	 * Nothing shown clears the flag again. Returns this so it can follow a constructor call.
	 */
	public FlaggedResourceLocation markDisabled() { disabled = true; return this; }
	
}
