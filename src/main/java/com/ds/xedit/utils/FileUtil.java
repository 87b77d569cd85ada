/*
 * Static helpers for Java-serialized object files and for deleting and sizing files and folder
 * trees on disk. Every failure is caught and only printed, so callers see null, a zero size or a
 * partial result instead of an exception.
 */
package com.ds.xedit.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileUtil
{
	public static Object getFile(String path)
	{
		Object pojo = null;
		FileInputStream fileIn = null;
		try
		{
			File f = new File(path);
			// A missing path or a directory gives null without trying to open anything.
			if (!f.exists() || f.isDirectory()) return null;
			fileIn = new FileInputStream(f);
			ObjectInputStream objIn = new ObjectInputStream(fileIn);
			pojo = objIn.readObject();
			objIn.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		catch (OutOfMemoryError e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (fileIn != null)
			{
				try
				{
					fileIn.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		return pojo;
	}

	/**
	 * Creates the folder chain and the file if needed, then overwrites the file with the
	 * serialized object; errors are only printed and nothing is returned.
	 */
	public static void saveFile(String dir, String filename, Object obj)
	{
		ObjectOutputStream objOut = null;
		try
		{
			File dirFile = new File(dir);
			if (!dirFile.exists())
			{
				dirFile.mkdirs();
			}
			File file = new File(dir, filename);
			if (!file.exists())
			{
				file.createNewFile();
			}
			objOut = new ObjectOutputStream(new FileOutputStream(file));
			objOut.writeObject(obj);
			objOut.flush();
			objOut.close();
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (objOut != null)
			{
				try
				{
					objOut.flush();
					objOut.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Recurses into subdirectories and deletes only regular files, so the folder tree itself stays
	 * in place, empty.
	 */
	public static void delAllFile(File file)
	{
		if (file.isDirectory())
		{
			File[] files = file.listFiles();
			for (int i = 0; i < files.length; i++)
			{
				delAllFile(files[i]);
			}
		}
		else if (file.exists())
		{
			file.delete();
		}
	}

	public static long getFileSize(File f) throws Exception
	{
		long size = 0;
		if (f.exists())
		{
			size = f.length();
		}
		return size;
	}

	/**
	 * Adds file lengths recursively; if an exception is thrown partway, the size summed so far is
	 * returned.
	 */
	public static long getFolderSize(File f)
	{
		long size = 0;
		try
		{
			File[] flist = f.listFiles();
			for (int i = 0; i < flist.length; i++)
			{
				if (flist[i].isDirectory())
				{
					size = size + getFolderSize(flist[i]);
				}
				else
				{
					size = size + getFileSize(flist[i]);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return size;
	}
}
