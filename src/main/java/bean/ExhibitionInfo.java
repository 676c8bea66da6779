/*
 * Holds one exhibition hall record as five unchecked strings. JsonToolsTest builds it from a
 * single JSON object, not an array, and expects an object with only poiid to give an empty list,
 * so every key must be present.
 */
package bean;

/**
 * Bean filled by JsonTools.MainFragmentGetExhibitionInfo.
 */
public class ExhibitionInfo {
	private String poiid;
	private String nameen;
	private String namecn;
	private String exhibitnum;
	private String content;

	public String getPoiid() {
		return poiid;
	}

	public void setPoiid(String poiid) {
		this.poiid = poiid;
	}

	public String getNameen() {
		return nameen;
	}

	public void setNameen(String nameen) {
		this.nameen = nameen;
	}

	public String getNamecn() {
		return namecn;
	}

	public void setNamecn(String namecn) {
		this.namecn = namecn;
	}

	public String getExhibitnum() {
		return exhibitnum;
	}

	public void setExhibitnum(String exhibitnum) {
		this.exhibitnum = exhibitnum;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
