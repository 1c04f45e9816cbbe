package com.obrarel.youtubevideo.utility;

public class StringUtility
{
    public static String decodeSpecialCharacters(String text)
    {
        // Order matters: "&amp;" is replaced after "&#39;", so "&amp;#39;" ends as "&#39;", not
        // "'".
        text = text.replaceAll("&#39;","'");
        text = text.replaceAll("&amp;","&");
        text = text.replaceAll("&quot;","\"");
        text = text.replaceAll("&lt;","<");
        text = text.replaceAll("&gt;",">");
        // Runs after the entity replacements, so an encoded "&lt;br /&gt;" also becomes a newline;
        // consecutive breaks collapse into one.
        text = text.replaceAll("(<br />)+","\n");

        return text;

    }


    public static int countLetters(String str)
    {
        int count = 0;

        for(int i = 0;i < str.length();i++)
        {
            char chr = str.charAt(i);

            if (Character.isLetter(chr))
                count++;
        }

        return count;
    }

    public static String replaceEmptyChars(String str)
    {
        // remove all character except alphbet and space and replce empty spaces with +

        StringBuilder tempStrBuild = new StringBuilder();

        for(int i=0;i<str.length();++i)
        {
            char chr = str.charAt(i);

            if(Character.isLetter(chr) || chr == ' ')
            {
                tempStrBuild.append(chr);
            }
        }


        String emptyCharRemovedStr = tempStrBuild.toString().trim();

        // Empty input still yields one empty word, so the last-element append below never sees an
        // empty array.
        String words[] = emptyCharRemovedStr.split("[ ]+");

        StringBuilder replacedCharStrBuild = new StringBuilder();

        for(int i=0;i<words.length-1;i++)
        {
            replacedCharStrBuild.append(words[i]+" ");
        }

        replacedCharStrBuild.append(words[words.length-1]);

       // Example: "  rock, roll  band! " gives "rock+roll+band".
       return replacedCharStrBuild.toString().replaceAll(" ","+");

    }

}
