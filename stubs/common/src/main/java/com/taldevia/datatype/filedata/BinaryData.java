/* Stand-in for the outside framework's binary content of a FileData; base64 in JSON. */
package com.taldevia.datatype.filedata;

import com.fasterxml.jackson.annotation.JsonValue;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;

public class BinaryData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final byte[] bytes;

	public BinaryData(byte[] aBytes) {
		bytes = aBytes;
	}

	@JsonValue
	public byte[] getBytes() {
		return bytes;
	}

	/** Writes the bytes to a new temporary file, removed when the JVM exits. */
	public File getAsFile() throws IOException {
		File aFile = File.createTempFile("filedata", null);
		aFile.deleteOnExit();
		Files.write(aFile.toPath(), bytes);
		return aFile;
	}
}
