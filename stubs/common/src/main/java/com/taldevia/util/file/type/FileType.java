/* Stand-in for the outside framework's file types: media types by file extension. */
package com.taldevia.util.file.type;

public enum FileType {
	PNG("image/png", "png"),
	JPEG("image/jpeg", "jpg", "jpeg"),
	GIF("image/gif", "gif"),
	PDF("application/pdf", "pdf"),
	TEXT("text/plain", "txt"),
	BINARY("application/octet-stream");

	private final String mediaType;
	private final String[] extensions;

	FileType(String aMediaType, String... anExtensions) {
		mediaType = aMediaType;
		extensions = anExtensions;
	}

	public String getMediaType() {
		return mediaType;
	}

	/** The type of a lower-case extension; BINARY when none matches. */
	public static FileType getType(String anExtension) {
		for (FileType aType : values()) {
			for (String anItem : aType.extensions) {
				if (anItem.equals(anExtension)) {
					return aType;
				}
			}
		}
		return BINARY;
	}
}
