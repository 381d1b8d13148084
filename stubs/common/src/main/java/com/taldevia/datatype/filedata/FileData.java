/*
 * Stand-in for the outside framework's FileData datatype: a file's extension and its bytes. In JSON
 * it is {"extension": "png", "data": "<the bytes in base64>"}.
 */
package com.taldevia.datatype.filedata;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.taldevia.util.file.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;

public class FileData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String extension;
	private final byte[] data;

	@JsonCreator
	public FileData(@JsonProperty("extension") String anExtension, @JsonProperty("data") byte[] aData) {
		extension = anExtension;
		data = aData;
	}

	/** The file's extension and content. */
	public FileData(File aFile) throws IOException {
		this(FileUtil.getFileExtension(aFile.getName()), Files.readAllBytes(aFile.toPath()));
	}

	@JsonProperty
	public String getExtension() {
		return extension;
	}

	@JsonProperty
	public BinaryData getData() {
		return data == null ? null : new BinaryData(data);
	}
}
