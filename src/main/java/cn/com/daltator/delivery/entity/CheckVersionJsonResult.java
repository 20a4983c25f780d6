/*
 * Response model whose itemList holds version entries. Each entry has the version text, a
 * description and the download link, all private with getters and setters, so an empty list means
 * no entry to read.
 */
package cn.com.daltator.delivery.entity;

import java.util.List;

/**
 * The newest published version of the app, first in itemList.
 */
public class CheckVersionJsonResult extends BaseAPIResult {
	public List<CheckVersionResponse> itemList;

	public static class CheckVersionResponse {
		private String version;
		private String description;
		private String download;

		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getDownload() {
			return download;
		}

		public void setDownload(String download) {
			this.download = download;
		}
	}
}
