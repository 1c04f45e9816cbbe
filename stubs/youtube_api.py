#!/usr/bin/env python3
"""Stand-in for the YouTube Data API v3 (a Google server that can't be reached here).

Serves GET youtube/v3/playlistItems, youtube/v3/search and youtube/v3/videos on 127.0.0.1 over
one channel's catalogue, kept in youtube/catalogue.json beside this file (newest upload first).
A private upload stays in the playlist as "Private video" with no thumbnails; search and videos omit it.
It pages with maxResults and an opaque pageToken, answers the API's error status and body for a
request without a key or with a bad page token, and ignores the `fields` filter: the app's JSON
models skip what they don't read.

Usage: python3 stubs/youtube_api.py PORT
"""
import base64
import html
import json
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "youtube", "catalogue.json")) as f:
    CATALOGUE = json.load(f)
VIDEOS = {v["videoId"]: v for v in CATALOGUE["videos"]}


class ApiError(Exception):
    def __init__(self, code, reason, message):
        super().__init__(message)
        self.code, self.reason, self.message = code, reason, message


def thumbnails(video_id):
    return {"medium": {"url": "https://i.ytimg.com/vi/%s/mqdefault.jpg" % video_id, "width": 320, "height": 180}}


def private(video):
    return video.get("privacyStatus") == "private"


def words(text):
    return re.findall(r"[a-z0-9]+", html.unescape(text).lower())


def page_token(path, offset):
    return base64.urlsafe_b64encode(("%s:%d" % (path, offset)).encode()).decode().rstrip("=")


def page(path, params, entries):
    """Cuts one page out of entries; returns (page entries, response fields)."""
    try:
        size = min(max(int(params.get("maxResults", "5")), 0), 50)
    except ValueError:
        raise ApiError(400, "invalidParameter", "Invalid value for parameter maxResults.")
    offset = 0
    if params.get("pageToken"):
        token = params["pageToken"]
        try:
            where, number = base64.urlsafe_b64decode(token + "=" * (-len(token) % 4)).decode().split(":")
            offset = int(number)
        except ValueError:
            where = None
        if where != path or not 0 < offset <= len(entries):
            raise ApiError(400, "invalidPageToken", "The request specifies an invalid page token.")
    fields = {"pageInfo": {"totalResults": len(entries), "resultsPerPage": size}}
    if offset + size < len(entries):
        fields["nextPageToken"] = page_token(path, offset + size)
    return entries[offset:offset + size], fields


def playlist_items(params):
    if params.get("playlistId") != CATALOGUE["uploadsPlaylistId"]:
        raise ApiError(404, "playlistNotFound", "The playlist identified with the request's playlistId parameter cannot be found.")
    chosen, fields = page("playlistItems", params, CATALOGUE["videos"])
    items = [{"kind": "youtube#playlistItem",
              "snippet": {"publishedAt": v["publishedAt"], "channelId": CATALOGUE["channelId"],
                          "title": "Private video" if private(v) else v["title"],
                          "thumbnails": {} if private(v) else thumbnails(v["videoId"]), "channelTitle": CATALOGUE["channelTitle"],
                          "playlistId": CATALOGUE["uploadsPlaylistId"], "position": CATALOGUE["videos"].index(v),
                          "resourceId": {"kind": "youtube#video", "videoId": v["videoId"]}}}
             for v in chosen]
    return dict(kind="youtube#playlistItemListResponse", items=items, **fields)


def search(params):
    wanted = words(params.get("q", ""))
    found = [] if params.get("channelId", CATALOGUE["channelId"]) != CATALOGUE["channelId"] else \
        [v for v in CATALOGUE["videos"] if not private(v) and all(w in words(v["title"]) for w in wanted)]
    chosen, fields = page("search", params, found)
    items = [{"kind": "youtube#searchResult", "id": {"kind": "youtube#video", "videoId": v["videoId"]},
              "snippet": {"publishedAt": v["publishedAt"], "channelId": CATALOGUE["channelId"], "title": v["title"],
                          "thumbnails": thumbnails(v["videoId"]), "channelTitle": CATALOGUE["channelTitle"]}}
             for v in chosen]
    return dict(kind="youtube#searchListResponse", items=items, **fields)


def videos(params):
    ids = [i.strip() for i in params.get("id", "").split(",") if i.strip()]
    items = []
    for video_id in ids:
        if video_id in VIDEOS and not private(VIDEOS[video_id]):
            details = {}
            if "regionRestriction" in VIDEOS[video_id]:
                details["regionRestriction"] = VIDEOS[video_id]["regionRestriction"]
            items.append({"kind": "youtube#video", "id": video_id, "contentDetails": details})
    return {"kind": "youtube#videoListResponse", "items": items}


ROUTES = {"/youtube/v3/playlistItems": playlist_items, "/youtube/v3/search": search, "/youtube/v3/videos": videos}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        params = {k: v[-1] for k, v in parse_qs(url.query).items()}
        try:
            if url.path not in ROUTES:
                raise ApiError(404, "notFound", "Not Found")
            if not params.get("key"):
                raise ApiError(403, "forbidden", "The request is missing a valid API key.")
            code, body = 200, ROUTES[url.path](params)
        except ApiError as e:
            code, body = e.code, {"error": {"code": e.code, "message": e.message,
                                            "errors": [{"message": e.message, "domain": "youtube.parameter", "reason": e.reason}]}}
        data = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=UTF-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
