/*
 * Carries the two paging counts of a list response, both kept as Strings rather than numbers, so
 * callers must parse them before doing arithmetic.
 */
package com.obrarel.youtubevideo.json.latest;

public class PageInfo {
    public PageInfo(String totalResults, String resultsPerPage) {
        this.totalResults = totalResults;
        this.resultsPerPage = resultsPerPage;
    }

    public String totalResults;
    public String resultsPerPage;

    public String getResultsPerPage() {
        return resultsPerPage;
    }

    public String getTotalResults() {
        return totalResults;
    }

    public void setResultsPerPage(String resultsPerPage) {
        this.resultsPerPage = resultsPerPage;
    }

    public void setTotalResults(String totalResults) {
        this.totalResults = totalResults;
    }

    @Override
    public String toString() {
        // For totalResults "5" and resultsPerPage "50" this yields PageInfo{totalResults='5',
        // resultsPerPage='50'}.
        return "PageInfo{" +
                "totalResults='" + totalResults + '\'' +
                ", resultsPerPage='" + resultsPerPage + '\'' +
                '}';
    }
}
